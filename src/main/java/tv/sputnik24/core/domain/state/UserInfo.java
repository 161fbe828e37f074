/*
 * Abstract base for user info states; the nested Unknown carries no data and cannot be built from
 * outside.
 */
package tv.sputnik24.core.domain.state;

public abstract class UserInfo {
    public UserInfo(int i) {
        this();
    }

    private UserInfo() {
    }

    public static final class Unknown extends UserInfo {
        static {
            new Unknown();
        }

        private Unknown() {
            super(0);
        }
    }
}
