/*
 * Maps order and invoice status codes to localized display text. String constants name order
 * states, and int constants 0 to 6 name invoice states. The STATUS and INVOICE_STATUS annotations
 * let lint check that callers pass only those values. Both lookups read strings through the
 * application singleton, so that singleton must be initialized first. A code with no matching case
 * returns an empty string.
 */
package com.telririo.user.manager;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.user.R;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class OrderType {

	public static final String PREPARING="preparing";
	public static final String SHIPPED="shipped";
	public static final String REFUNDED="refunded";
	public static final String PAY="pay";
	public static final String CANCEL="cancel";
	public static final int INVOICE_STATUS_0=0;
	public static final int INVOICE_STATUS_1=1;
	public static final int INVOICE_STATUS_2=2;
	public static final int INVOICE_STATUS_3=3;
	public static final int INVOICE_STATUS_4=4;
	public static final int INVOICE_STATUS_5=5;
	public static final int INVOICE_STATUS_6=6;
	/**
	 * Source retention means this check exists only for lint and the IDE; at run time any string
	 * can still reach getStatusText.
	 */
	@StringDef({PAY,SHIPPED,PREPARING,REFUNDED,CANCEL})
	@Retention(RetentionPolicy.SOURCE)
	@Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
	public @interface STATUS{}

	@IntDef({INVOICE_STATUS_0,INVOICE_STATUS_1,INVOICE_STATUS_2,INVOICE_STATUS_3,
			INVOICE_STATUS_4,INVOICE_STATUS_5,INVOICE_STATUS_6})
	@Retention(RetentionPolicy.SOURCE)
	@Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
	public @interface INVOICE_STATUS{}

	public static String getStatusText(@STATUS String status){
		// A string switch calls hashCode on status, so a null status throws NullPointerException
		// rather than reaching default.
		switch (status){
			case PAY:
				return BaseApplication.getInstance().getString(R.string.wait_for_payment);
			case SHIPPED:
				return BaseApplication.getInstance().getString(R.string.shipped);
			case PREPARING:
				return BaseApplication.getInstance().getString(R.string.wait_for_delivery);
			case REFUNDED:
				// Unlike the other cases, REFUNDED takes its text from the common library's
				// resources.
				return BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.refunded);
			case CANCEL:
				return BaseApplication.getInstance().getString(R.string.cancel_order);
			default:
				return "";
		}
	}

	public static String getInvoiceStatusText(@INVOICE_STATUS int status){
		switch (status){
			case INVOICE_STATUS_0:
				return BaseApplication.getInstance().getString(R.string.invoice_status0);

			case INVOICE_STATUS_1:
				return BaseApplication.getInstance().getString(R.string.invoice_status1);

			case INVOICE_STATUS_2:
				return BaseApplication.getInstance().getString(R.string.invoice_status2);

			case INVOICE_STATUS_3:
				return BaseApplication.getInstance().getString(R.string.invoice_status3);

			case INVOICE_STATUS_4:
				return BaseApplication.getInstance().getString(R.string.invoice_status4);

			case INVOICE_STATUS_6:
				return BaseApplication.getInstance().getString(R.string.invoice_status6);
			default:
				return "";
		}
	}
}
