// Stand-in for Room 1.0's android.arch.persistence.room.Delete annotation (no annotation processor runs).
package android.arch.persistence.room;

public @interface Delete {
}
