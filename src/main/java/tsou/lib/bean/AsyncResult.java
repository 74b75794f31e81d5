/*
 * Result holder: a list of loaded items, empty until filled, plus the possible status values.
 */
package tsou.lib.bean;

import java.util.ArrayList;
import java.util.List;

public class AsyncResult<T> {
	public enum ResultType {
		SUCCESS, FAILED
	}

	public List<T> list = new ArrayList<T>();
}
