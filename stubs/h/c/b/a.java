// Stand-in for the Socket.IO client's Ack under its short name: the callback that gets the server's
// acknowledgement of an emit (io.socket.client.Ack).
package h.c.b;

public interface a extends io.socket.client.Ack {
}
