/*
 * An immutable pair of a riddle's text and its numeric id.
 */
package model;

public final class Riddle {
    private final String riddle;
    private final int id;

    public Riddle(String riddle, int id) {
        this.riddle = riddle;
        this.id = id;
    }

    public String getRiddle() {
        return riddle;
    }

    public int getId() {
        return id;
    }
}
