/*
 * Continuation for StoryDao.syncFilteredMediaIds: r(...) stores the resumed result in input, flags
 * label and re-enters that method, passing itself as the continuation along with 0L and two nulls.
 */
package app.utils;

import java.util.List;

import q8.e_2;
import s8.c_2;

public final class StoryQueryContinuation extends c_2 {
       public int label;
       public StoryDao dao;
       public Object input;
       public List list;
       public final StoryDao outer;

       public StoryQueryContinuation(StoryDao outer, e_2 completion) {
          super(completion);
          this.outer = outer;
       }

       @Override
       public final Object r(Object result) {
          this.input = result;
          // sign bit marks the call as resumed from this continuation
          this.label |= -2147483648;
          Object outcome = StoryDao.syncFilteredMediaIds(this.outer, 0L, null, null, this);


          return outcome;
       }
    }
