/*
 * Supplies the SQL for a shared WorkProgress statement: query id 0 deletes rows for one bound
 * work_spec_id, and any other id deletes every row.
 */
package app.shared;

import app.db.SharedStatement;
import app.signin.flow.RoomDatabase;

public final class WorkProgressDeleteQuery extends SharedStatement {

	public final int queryId;

	public WorkProgressDeleteQuery(RoomDatabase workDatabase, int value) {

		super(workDatabase);
		this.queryId = value;

	}

	@Override

	public final String createQuery() {

			switch (queryId) {
				case 0:
					return "DELETE from WorkProgress where work_spec_id=?";
				default:
					return "DELETE FROM WorkProgress";
			}

	}

}
