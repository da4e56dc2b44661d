package dao;

/** The stories DAO under the name the database's DAO table uses; see app.utils.StoryDao. */
public abstract class SharedDao extends app.utils.StoryDao {
    protected SharedDao() {
    }
}
