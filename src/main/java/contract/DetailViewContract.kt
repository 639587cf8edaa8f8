/*
 * Declares the detail screen's view contract, adding nothing to BaseViewContract.
 */
package contract

import base.BaseViewContract

interface DetailViewContract : BaseViewContract
