// Stand-in for the vivo ad SDK (not rebuilt): what VIVOADSDK calls. The older listeners' error, the same as the unified one.
package com.vivo.mobilead.model;

public class VivoAdError extends com.vivo.mobilead.unified.base.VivoAdError {

    public VivoAdError(int code, String msg) {
        super(code, msg);
    }
}
