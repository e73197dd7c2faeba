/*
 * Gives each alarm kind a string code, and toString returns that code, so Habit prints as "2".
 */
package app.ui.di;

public enum AlarmType {
    General("1"), Habit("2"), Sunrise("3"), Memory("4");

    public final String value;

    AlarmType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
