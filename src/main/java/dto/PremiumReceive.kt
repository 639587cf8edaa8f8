/*
 * Holds one premium purchase record and tells whether it is marked deleted and whether its user
 * type marks a tester.
 */
package dto

data class PremiumReceive(
    var id: String = "",
    var billTotal: Long = 0,
    var devices: String = "",
    var billType: String = "",
    var userType: String = "",
    var hasDeleted: Boolean = false,
) {
    fun hasDeleted(): Boolean = hasDeleted

    fun isTester(): Boolean {
        // Matching is exact and case-sensitive, so "Test" or " test" does not count as a tester.
        val isTester = userType.isNotEmpty() && userType == "test"
        return isTester
    }

    /**
     * hasDeleted is left out of this string form.
     */
    override fun toString(): String {
        return ("PremiumReceive{" +
                "id='" + id + '\'' +
                ", billTotal=" + billTotal +
                ", devices='" + devices + '\'' +
                ", billType='" + billType + '\'' +
                ", userType='" + userType + '\'' +
                '}')
    }
}
