/*
 * Defers to a storage-permission helper from a coroutine: the step holds a ContactServiceDialog
 * and, when resumed, hands it and a DialogTask built from it to
 * StorageUtils.runWithStoragePermission.
 */
package app.privacy;

import com.dalbenix.nhealthywalk.dialog.ContactServiceDialog;
import kotlin.ResultKt;

public final class ContactServiceDialogAction extends q8.SuspendLambdaBase implements x8.BinaryFunction {
    public final ContactServiceDialog dialog;

    public ContactServiceDialogAction(final ContactServiceDialog dialog,
                                      final o8.ContinuationRef continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final o8.ContinuationRef create(Object value, o8.ContinuationRef continuation) {
        // Each new step reuses the same dialog; the value argument is not used.
        return new ContactServiceDialogAction(this.dialog, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((ContactServiceDialogAction) this.create((g9.TaskScope) scope, (o8.ContinuationRef) continuation)).invokeSuspend(k8.UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows a failed result before the helper is called.
        ResultKt.throwOnFailure(result);
        final ContactServiceDialog dialog = this.dialog;
        utils.StorageUtils.runWithStoragePermission(dialog, new k.DialogTask(dialog, 6));
        return k8.UnitResult.INSTANCE;
    }
}
