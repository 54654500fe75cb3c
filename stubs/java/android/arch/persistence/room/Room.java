// Stand-in for Room 1.0's android.arch.persistence.room.Room: a database builder, which finds the generated <Database>_Impl class.
package android.arch.persistence.room;

import android.content.Context;

public class Room {

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return new RoomDatabase.Builder<>(context, klass, name);
    }

    @SuppressWarnings("unchecked")
    static <T, C> T getGeneratedImplementation(Class<C> klass, String suffix) {
        // For a nested class Outer.Db this looks for Outer$Db_Impl, whereas Room looks for
        // Outer_Db_Impl.
        String implName = klass.getName() + suffix;
        try {
            return (T) Class.forName(implName).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot create an instance of " + implName, e);
        }
    }
}
