// Stand-in for the Realm proxy interface of Category under its short name: its stored fields' accessors.
package h.b;

public interface n0 {
    String realmGet$main();

    void realmSet$main(String main);

    String realmGet$sub();

    void realmSet$sub(String sub);

    boolean realmGet$isActive();

    void realmSet$isActive(boolean isActive);
}
