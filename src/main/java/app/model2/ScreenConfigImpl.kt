/*
 * Mutable ScreenConfig whose defaults differ from the interface: both ids start at 0 and the show
 * flags at true, while hasBottom keeps the interface default of false.
 */
package app.model2

class ScreenConfigImpl(
    override var positionIdRes: Int = 0,
    override var timeIdRes: Int = 0,
    override var hasShowInputBox: Boolean = true,
    override var hasShowButton1: Boolean = true,
    override var contentButton1: String = "",
    override var hasShowButton2: Boolean = true,
    override var contentButton2: String = "",
) : ScreenConfig
