/*
 * Loads the device's phone-number rows from the contacts provider as a coroutine body and hands
 * them to a ReferralViewModel. invoke builds a fresh instance through create and runs
 * invokeSuspend at once. The body has no suspension point, so a single call queries the provider,
 * maps each row to a ContactInfo, refills the view model's referralItems and then signals
 * panState. The ContentResolver query is synchronous, so the calling thread blocks until every row
 * has been read.
 */
package app.referrals;

import coroutinescope.CoroutineScope;

import coroutineutil.CoroutineUtils;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.data.models.response.referral.ContactInfo;
import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel;

import app.result.ResultWrapper;

import app.util3.SharedUtils;

import java.util.ArrayList;
import java.util.List;

import unit.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuation.Continuation2;

import lambdas.SuspendLambda;

import functions.Function2;

public final class ReferralContactsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReferralViewModel viewModel;

    /**
     * The arity 2 passed to super matches the two arguments invoke receives: the scope and the
     * continuation.
     */
    public ReferralContactsLoader(ReferralViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // Each launch gets its own instance. Only the view model reference carries over, and value
        // is ignored.
        return new ReferralContactsLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The new instance starts with Unit as its resume value, so the body runs straight through
        // and its Unit result is returned directly.
        return ((ReferralContactsLoader)this.create((CoroutineScope)scope, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        List contacts = (List)(new ArrayList());
        WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
        // Phone.CONTENT_URI has one row per phone number, so a contact with two numbers yields two
        // entries. The filter keeps only rows with a non-empty number, sorted by display name. If
        // query returns null, the loop is skipped and the view model's list is still cleared
        // below.
        Cursor cursor = SharedUtils.getApplication().getContentResolver().query(Phone.CONTENT_URI, new String[]{"_id", "display_name", "data1", "data2", "data3"}, "has_phone_number>0 AND LENGTH(data1)>0", null, "display_name");

        while(true) {
            while(cursor != null && cursor.moveToNext()) {
                // _id must exist, so getColumnIndexOrThrow is used. The other columns are nullable
                // and read through isNull, so a SQL NULL becomes Java null rather than a default
                // value.
                String id = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                int columnIndex = cursor.getColumnIndex("display_name");
                Object customLabel = null;
                Object displayName;
                if (cursor.isNull(columnIndex)) {
                    displayName = null;
                } else {
                    displayName = cursor.getString(columnIndex);
                }

                columnIndex = cursor.getColumnIndex("data1");
                String number;
                if (cursor.isNull(columnIndex)) {
                    number = null;
                } else {
                    number = cursor.getString(columnIndex);
                }

                columnIndex = cursor.getColumnIndex("data2");
                Object type;
                if (cursor.isNull(columnIndex)) {
                    type = null;
                } else {
                    type = cursor.getInt(columnIndex);
                }

                columnIndex = cursor.getColumnIndex("data3");
                if (!cursor.isNull(columnIndex)) {
                    customLabel = cursor.getString(columnIndex);
                }

                String typeLabel;
                // getTypeLabel turns the numeric phone type into a localized label such as
                // "Mobile", using customLabel for the custom type. A row with no type gets an
                // empty label.
                if (type != null) {
                    WelrotixSaathiApplication app = WelrotixSaathiApplication.instance;
                    typeLabel = Phone.getTypeLabel(SharedUtils.getApplication().getResources(), (Integer)type, (CharSequence)customLabel).toString();
                } else {
                    typeLabel = "";
                }

                // Contacts are appended in cursor order, which is display-name order from the
                // query.
                contacts.add(new ContactInfo(id, (String)displayName, number, (String)null, typeLabel, false, 32, null));
            }

            // Closed after the last row so the provider's resources are released.
            if (cursor != null) {
                cursor.close();
            }

            // The existing list object is cleared and refilled rather than replaced, so every
            // holder of that reference sees the new contents. This happens before panState is
            // signalled, so an observer reacting to the TRUE result reads the updated list.
            List items = this.viewModel.referralItems;
            items.clear();
            items.addAll(contacts);
            this.viewModel.panState.i(new ResultWrapper(Boolean.TRUE));
            return Unit.INSTANCE;
        }
    }
}
