// Stand-in for the Socket.IO client's IO under its short name: hands on to io.socket.client.IO.
package h.c.b;

import io.socket.client.IO;

import java.net.URISyntaxException;

public class b {
    /** IO.socket: a socket for the server at the address (not yet connected). */
    public static e_2 a(String uri) throws URISyntaxException {
        return new e_2(IO.socket(uri));
    }
}
