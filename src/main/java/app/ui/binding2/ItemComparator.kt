package app.ui.binding2

/**
 * Implemented by a holder; it takes priority over ItemPredicate.
 */
interface ItemComparator<T> {
    /**
     * 判断 oldData 和 transformed 是否是同一个数据
     * 用于判断是 更新数据，还是绑定新数据
     */
    fun isSame(oldData: T, transformed: T): Boolean
}
