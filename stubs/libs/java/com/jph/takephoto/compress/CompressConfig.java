// Stand-in for TakePhoto (com.jph.takephoto): how far a photo is shrunk before it is handed back.
package com.jph.takephoto.compress;

public class CompressConfig {
    private final int maxSize;
    private final int maxPixel;

    private CompressConfig(int maxSize, int maxPixel) {
        this.maxSize = maxSize;
        this.maxPixel = maxPixel;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public static class Builder {
        public CompressConfig create() {
            return new CompressConfig(100 * 1024, 1200);
        }
    }
}
