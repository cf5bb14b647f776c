/*
 * Value type made from a book id and a name, with equals and hashCode both built from the two
 * fields, so it can serve as a map or set key.
 */
package app.bible;

import app.text.TextHelper;

import f.n.c.j;

/**
 * Pairs a book id with the book's name.
 */
public final class BookKey {
    public final int bookId;
    public final String name;

    public BookKey(int bookId, String name) {
        this.bookId = bookId;
        this.name = name;

    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof BookKey)) {
            return false;
        } else {
            BookKey other = (BookKey) object;
            if (this.bookId != other.bookId) {
                return false;
            } else if (!j.a(this.name, other.name)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // The hash is 31 * bookId plus the name's hash. For example, bookId 2 gives 62 +
        // name.hashCode(), and int overflow wraps.
        int result = bookId * 31;
        return result + this.name.hashCode();
    }

    public String toString() {
        return TextHelper.startBuilder("keyMatch(bookId=").append(bookId).append(", name=").append(this.name).append(')').toString();
    }


}
