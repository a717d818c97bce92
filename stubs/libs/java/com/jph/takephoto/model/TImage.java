// Stand-in for TakePhoto (com.jph.takephoto): one image handed back, as the path of its compressed file.
package com.jph.takephoto.model;

public class TImage {
    private final String compressPath;

    public TImage(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
