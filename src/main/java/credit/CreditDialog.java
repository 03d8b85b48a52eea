package credit;

/**
 * dialog.CreditDialog under the name MainActivity gives it.
 */
public final class CreditDialog extends dialog.CreditDialog {
}
