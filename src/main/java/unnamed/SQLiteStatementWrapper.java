/*
 * Adapts an SQLCipher SQLiteStatement to StatementWrapper by forwarding each bind, clear, execute,
 * insert and close call unchanged to the wrapped statement, which getStatement exposes as a plain
 * Object.
 */
package unnamed;

import net.sqlcipher.database.SQLiteStatement;

public class SQLiteStatementWrapper implements StatementWrapper {
    public final SQLiteStatement statement;

    public SQLiteStatementWrapper(SQLiteStatement st) {
        this.statement = st;
    }

    @Override
    public Object getStatement() {
        return this.statement;
    }

    @Override
    public void bindLong(int index, long value) {
        // As in SQLite, bind indexes start at 1.
        this.statement.bindLong(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        this.statement.bindString(index, value);
    }

    @Override
    public void clearBindings() {
        this.statement.clearBindings();
    }

    @Override
    public void close() {
        this.statement.close();
    }

    @Override
    public void execute() {
        this.statement.execute();
    }

    @Override
    public long executeInsert() {
        // Returns whatever the wrapped statement's executeInsert returns, without any translation.
        return this.statement.executeInsert();
    }
}
