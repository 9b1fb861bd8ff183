/*
 * Holds the tracked pointer id, which is null when none is tracked, and the last position.
 */
package app.widget.paint;

public class TouchPoint {

    Integer pointerId;
    float lastX;
    float lastY;
}
