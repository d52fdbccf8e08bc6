// Stand-in for RequestOptions (com.bumptech.glide.request): a fresh set of load options.
package com.bumptech.glide.request;

public class RequestOptions extends BaseRequestOptions {
    public RequestOptions() {
    }
}
