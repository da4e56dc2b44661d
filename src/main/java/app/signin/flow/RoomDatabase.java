package app.signin.flow;

/**
 * Name the code uses for Room's RoomDatabase (the database a DAO queries and runs its
 * transactions on); it is {@link Z0.x_2} (Room's RoomDatabase with the code's short names), so one
 * database object serves the DAOs that know it under either name.
 */
public abstract class RoomDatabase extends Z0.x_2 {
    protected RoomDatabase() {
    }
}
