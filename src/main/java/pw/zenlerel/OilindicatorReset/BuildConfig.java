package pw.zenlerel.OilindicatorReset;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
