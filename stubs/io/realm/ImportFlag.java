// Stand-in for Realm's ImportFlag: options of a copy into the store (the stand-in takes none).
package io.realm;

public enum ImportFlag {
}
