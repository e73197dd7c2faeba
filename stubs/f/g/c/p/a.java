// Stand-in for Firebase's InstanceIdResult under its short name: an install's push token.
package f.g.c.p;

public class a {
    public final String token;

    public a(String token) {
        this.token = token;
    }

    /** getToken */
    public String a() {
        return token;
    }
}
