package com.freshchat.consumer.sdk;

/**
 * Stand-in for the Freshchat SDK's image request: the image's uri and the size to load it at,
 * made with the Builder.
 */
public final class FreshchatImageLoaderRequest {
    public final String uri;
    public final int width;
    public final int height;

    private FreshchatImageLoaderRequest(Builder builder) {
        this.uri = builder.uri;
        this.width = builder.width;
        this.height = builder.height;
    }

    public static final class Builder {
        private final String uri;
        private int width;
        private int height;

        public Builder(String uri) {
            this.uri = uri;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public FreshchatImageLoaderRequest build() {
            return new FreshchatImageLoaderRequest(this);
        }
    }
}
