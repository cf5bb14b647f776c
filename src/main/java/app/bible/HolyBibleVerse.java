/*
 * Immutable value holding one verse row (book name, chapter, verse number and two text versions)
 * with value-based equality, hashing and a readable string form. Two verses are equal only when
 * all six fields match.
 */
package app.bible;

import kotlin.jvm.internal.Intrinsics;

public final class HolyBibleVerse {
    public final int id;

    public final String name;
    
    public final int chapter;

    public final int verseNumber;

    public final String nivVerse;

    public final String kjvVerse;


    public HolyBibleVerse(int id, String name, int chapter, int verseNumber, String nivVerse, String kjvVerse) {
        this.id = id;
        this.name = name;
        this.chapter = chapter;
        this.verseNumber = verseNumber;
        this.nivVerse = nivVerse;
        this.kjvVerse = kjvVerse;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HolyBibleVerse)) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch returns false; string
        // fields use a null-tolerant comparison.
        HolyBibleVerse that = (HolyBibleVerse) other;
        if (id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (chapter != that.chapter) {
            return false;
        }
        if (verseNumber != that.verseNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(nivVerse, that.nivVerse)) {
            return false;
        }
        if (!Intrinsics.areEqual(kjvVerse, that.kjvVerse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over all six fields in the same order as equals, so equal verses
        // hash alike; for example, id 1 and chapter 2 give (1*31 + name hash)*31 + 2 once chapter
        // is folded in, and int overflow simply wraps.
        int result = id;
        result = result * 31 + name.hashCode();
        result = result * 31 + chapter;
        result = result * 31 + verseNumber;
        result = result * 31 + nivVerse.hashCode();
        result = result * 31 + kjvVerse.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "HolyBible(" + "id="
                + id + ", " +
                "name=" + name + ", " +
                "chapter=" + chapter + ", " +
                "verseNumber=" + verseNumber + ", " +
                "nivVerse=" + nivVerse + ", " +
                "kjvVerse=" + kjvVerse + ")";
    }
}
