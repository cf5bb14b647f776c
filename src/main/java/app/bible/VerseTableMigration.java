/*
 * Room migration that takes the verse table t_bbe from schema version 2 to 3.
 */
package app.bible;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class VerseTableMigration extends Migration {
    public VerseTableMigration() {
        super(2, 3);
    }

    // Rebuilds t_bbe through a temporary table and swaps it in.
    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Every column is NOT NULL and id is the primary key, so a null value or a duplicate id in
        // the old rows makes the copy fail.
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_t_bbe` (`id` INTEGER NOT NULL, `b` TEXT NOT NULL, `c` INTEGER NOT NULL, `v` INTEGER NOT NULL, `t` TEXT NOT NULL, `kjv` TEXT NOT NULL, PRIMARY KEY(`id`))");
        database.execSQL("INSERT INTO `_new_t_bbe` (`b`,`c`,`t`,`v`,`kjv`,`id`) SELECT `b`,`c`,`t`,`v`,`kjv`,`id` FROM `t_bbe`");
        // The old table is dropped only after the copy, so the rename leaves the data under its
        // original name.
        database.execSQL("DROP TABLE `t_bbe`");
        database.execSQL("ALTER TABLE `_new_t_bbe` RENAME TO `t_bbe`");
    }
}
