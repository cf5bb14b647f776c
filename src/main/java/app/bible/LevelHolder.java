/*
 * Immutable holder for one level string, set once at construction.
 */
package app.bible;

import f.n.c.j;

public final class LevelHolder {
    public final String level;

    public LevelHolder(String level) {
        j.e(level, "level");
        this.level = level;
    }

}
