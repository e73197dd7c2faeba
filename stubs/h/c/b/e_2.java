// Stand-in for the Socket.IO client's Socket under its short name: hands every call on to
// io.socket.client.Socket.
package h.c.b;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

public class e_2 {
    public final Socket socket;

    public e_2(Socket socket) {
        this.socket = socket;
    }

    /** connect */
    public e_2 c() {
        socket.connect();
        return this;
    }

    /** connected */
    public boolean d() {
        return socket.connected();
    }

    /** disconnect */
    public e_2 b() {
        socket.disconnect();
        return this;
    }

    /** off: removes every listener */
    public e_2 f() {
        socket.off();
        return this;
    }

    /** on */
    public e_2 b(String event, Emitter.Listener listener) {
        socket.on(event, listener);
        return this;
    }

    /** emit with one argument and an acknowledgement */
    public e_2 a(String event, Object arg, a ack) {
        socket.emit(event, new Object[]{arg}, ack);
        return this;
    }
}
