// Stand-in for the Mobile Ads SDK's initialization-thread flags: both off, so initialization runs on the calling thread.
package v6;

public class hs {

    public static final Flag a = new Flag(Boolean.FALSE);
    public static final Flag b = new Flag(Boolean.FALSE);

    public static class Flag {

        private final Object value;

        Flag(Object value) {
            this.value = value;
        }

        public Object d() {
            return value;
        }
    }
}
