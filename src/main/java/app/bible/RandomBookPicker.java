/*
 * At construction, reads the book names from the books string-array resource into a list and picks
 * one at random with Kotlin's default Random. Both the list and the chosen name are fixed
 * afterwards.
 */
package app.bible;

import android.content.Context;

import com.obtarel.goodnewsbible.R;

import f.n.c.j;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Arrays;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.random.Random;

public final class RandomBookPicker {
    public final String randomBook;
    public final List<String> books;

    public RandomBookPicker(Context context) {
        j.e(context, "context");
        String[] books = context.getResources().getStringArray(R.array.books);
        j.d(books, "context.resources\n      \u2026tringArray(R.array.books)");
        j.e(books, "<this>");
        List mutableList;
        // Zero names give the shared empty list, one name gives a single-element list, and more
        // names are copied into a new ArrayList.
        switch (books.length) {
            case 0:
                mutableList = EmptyList.INSTANCE;
                break;
            case 1:
                mutableList = CollectionsKt.listOf(books[0]);
                break;
            default:
                j.e(books, "<this>");
                j.e(books, "<this>");
                List asList = Arrays.asList(books);
                mutableList = new ArrayList(asList);
                break;
        }
        this.books = mutableList;
        List list = this.books;
        Random.Default random = Random.Default;
        j.e(list, "<this>");
        j.e(random, "random");
        // An empty books array makes construction fail with NoSuchElementException.
        if (list.isEmpty()) {
            throw new NoSuchElementException("Collection is empty.");
        } else {
            // nextInt(size) returns a value from 0 to size - 1. For example, 3 names give index 0,
            // 1 or 2.
            int i2 = random.nextInt(list.size());
            j.e(list, "<this>");
            this.randomBook = list.get(i2).toString();
        }
    }
}
