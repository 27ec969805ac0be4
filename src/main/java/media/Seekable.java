/*
 * Declares a single operation that seeks to a float position.
 */
package media;

public interface Seekable {
    void seekTo(float f);
}
