// Stand-in for okhttp3.HttpUrl.Builder; builds through the real builder.
package httpcore;

public final class UrlSpecBuilder {
    public final okhttp3.HttpUrl.Builder real;
    /** Encoded user name and password; null leaves them out. */
    public String user;
    public String password;

    public UrlSpecBuilder(okhttp3.HttpUrl url) {
        this.real = url.newBuilder();
        this.user = url.encodedUsername();
        this.password = url.encodedPassword();
    }

    public UrlSpec build() {
        real.encodedUsername(user == null ? "" : user);
        real.encodedPassword(password == null ? "" : password);
        return new UrlSpec(real.build());
    }

    // The Kotlin caller reads user, password and build() as g, h and c().
    public String getG() {
        return user;
    }

    public void setG(String value) {
        user = value;
    }

    public String getH() {
        return password;
    }

    public void setH(String value) {
        password = value;
    }

    public UrlSpec c() {
        return build();
    }
}
