// Stand-in for Glide's DiskCacheStrategy: the host loader (common.base.GlideApp) keeps no cache,
// so the strategy is only a token.
package com.bumptech.glide.load.engine;

public class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();
}
