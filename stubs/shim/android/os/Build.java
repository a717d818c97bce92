// Stand-in for android.os.Build on the test JVM's own class path only (not in the Robolectric sandbox, which reads
// android-all): RxAndroid 1 looks up Build.VERSION from outside the sandbox, where the real class can't initialise.
package android.os;

public class Build {
    public static class VERSION {
        /**
         * Always 0, unlike Android, which gives the device's API level.
         */
        public static final int SDK_INT = 0;
    }
}
