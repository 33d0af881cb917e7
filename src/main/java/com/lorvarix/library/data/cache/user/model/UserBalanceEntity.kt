/*
 * Defines the Room row for a user's balance: coins, bonus coins, points and free rental passes,
 * each defaulting to zero, under a primary key that defaults to ID. Equality compares all five
 * columns. hashCode folds them in declaration order, multiplying the running result by 31 before
 * adding each field.
 */
package com.lorvarix.library.data.cache.user.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "UserBalanceEntities")
class UserBalanceEntity(
    @ColumnInfo(name = "user_balance_id")
    @PrimaryKey
    val id: Int = ID,
    @ColumnInfo(name = "user_balance_coin")
    val coin: Int = 0,
    @ColumnInfo(name = "user_balance_bonus_coin")
    val bonusCoin: Int = 0,
    @ColumnInfo(name = "user_balance_point")
    val point: Int = 0,
    @ColumnInfo(name = "user_balance_free_rental_pass")
    val freeRentalPass: Int = 0
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserBalanceEntity) return false
        return this.id == other.id
            && this.coin == other.coin
            && this.bonusCoin == other.bonusCoin
            && this.point == other.point
            && this.freeRentalPass == other.freeRentalPass
    }

    /**
     * Example: id 1 with every count zero gives 31, 961, 29791 and finally 923521, since each step
     * multiplies by 31 and adds zero.
     */
    override fun hashCode(): Int {
        val coinResult = 31 * this.id.hashCode() + this.coin.hashCode()
        val bonusCoinResult = 31 * coinResult + this.bonusCoin.hashCode()
        val pointResult = 31 * bonusCoinResult + this.point.hashCode()
        return 31 * pointResult + this.freeRentalPass.hashCode()
    }

    override fun toString(): String =
        "UserBalanceEntity(id=$id, coin=$coin, bonusCoin=$bonusCoin, point=$point, freeRentalPass=${freeRentalPass})"

    companion object {

        /**
         * Default key shared by every balance row built without an explicit id.
         */
        const val ID = 1
    }
}
