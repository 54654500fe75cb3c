// Stand-in for Room 1.0's android.arch.persistence.room.Room: finds the generated <Database>_Impl class.
package android.arch.persistence.room;

public class Room {
    @SuppressWarnings("unchecked")
    public static <T, C> T getGeneratedImplementation(Class<C> klass, String suffix) {
        String implName = klass.getName() + suffix;
        try {
            return (T) Class.forName(implName).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot create an instance of " + implName, e);
        }
    }
}
