// Stand-in for Glide's RequestOptions: circleCrop() asks for a circle crop, which the host loader
// (common.base.GlideApp) does not draw.
package com.bumptech.glide.request;

public class RequestOptions {

    public RequestOptions circleCrop() {
        return this;
    }
}
