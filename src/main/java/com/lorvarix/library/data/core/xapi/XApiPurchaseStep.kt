package com.lorvarix.library.data.core.xapi

/**
 * Enumeration of XAPI purchase steps.
 *
 * @property number The number associated with the purchase step.
 * @property step The name of the purchase step.
 */
enum class XApiPurchaseStep(val number: Int, val step: String) {
	/**
	 * Step 1: User views the item.
	 */
	Step1(1, "view_item"),
	/**
	 * Step 2: User begins the checkout process.
	 */
	Step2(2, "begin_checkout"),
	/**
	 * Step 3: User completes the purchase.
	 */
	Step3(3, "complete");
}
