/*
 * Plain immutable record of a saved verse: book name, chapter, verse number, verse text and a date
 * string, each set once in the constructor.
 */
package app.bible;

public final class SavedVerse {
    public final int id;
    
    public final String name;
    
    public final int chapter;
    
    public final int verseNumber;
    
    public final String verse;
    
    public final String date;

    public SavedVerse(int id, String name, int chapter, int verseNumber, String verse, String date) {
        this.id = id;
        this.name = name;
        this.chapter = chapter;
        this.verseNumber = verseNumber;
        this.verse = verse;
        this.date = date;
    }
}
