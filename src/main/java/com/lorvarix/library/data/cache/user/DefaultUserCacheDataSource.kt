/*
 * Keeps a locally cached copy of the signed-in user, the user's balance and an adult-content
 * preference, each read and written through its own data access object. Each write runs inside a
 * cold flow on the IO dispatcher, emits once after the DAO call returns and then passes on the
 * value that was written. Reads map the DAO's observed entity into core models. User fields are
 * decrypted with their stored IVs, while a missing balance or preference row is replaced by a
 * default entity that is inserted and emitted. Nothing runs until a returned flow is collected.
 */
package com.lorvarix.library.data.cache.user

import com.lorvarix.library.core.security.Security
import com.lorvarix.library.core.security.Security.decrypt
import com.lorvarix.library.data.cache.user.model.UserAdultPreferenceEntity
import com.lorvarix.library.data.cache.user.model.UserBalanceEntity
import com.lorvarix.library.data.cache.user.model.UserEntity
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.core.user.UserAgreements
import com.lorvarix.library.data.core.user.UserBalance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

/**
 * Each of the three DAOs backs one kind of cached record: the user, the adult preference or the
 * balance.
 */
class DefaultUserCacheDataSource(
        private val userDao: UserCacheDataAccessObject,
        private val userAdultPreferenceDao: UserAdultPreferenceDataAccessObject,
        private val userBalanceDao: UserBalanceCacheDataAccessObject
) : UserCacheDataSource {

    /**
     * Encrypts each user field into a ciphertext and IV pair and stores them together as one
     * entity, while a null user clears the cached user instead. The returned flow emits the same
     * user argument, or null, once the insert or clear has finished.
     */
    override fun setUser(user: User?): Flow<User?> = flow {
        if (user != null) {
            val k = Security.encrypt(user.id.toString())
            val n = Security.encrypt(user.name)
            val dn = Security.encrypt(user.displayName)
            val a = Security.encrypt(user.adult.toString())
            val l = Security.encrypt(user.locale)
            val g = Security.encrypt(user.gender.value)
            val b = Security.encrypt(user.birthDate)
            val ev = Security.encrypt(user.emailVerified.toString())
            val s = Security.encrypt(user.social.value)
            val so = Security.encrypt(user.socialOnly.toString())
            val abe = Security.encrypt(user.agreements.collectingBirth.toString())
            val ame = Security.encrypt(user.agreements.marketingEmail.toString())
            val at = Security.encrypt(user.agreements.timer.toString())
            val as1 = Security.encrypt(user.agreements.subscription.toString())
            // If encrypting the nickname or user type throws, both its ciphertext and IV are
            // stored as empty strings instead of failing the whole write. No other field has this
            // fallback.
            val (ne, niv) = runCatching {
                Security.encrypt(user.nickname)
            }.getOrDefault("" to "")
            val (ute, utiv) = runCatching {
                Security.encrypt(user.userType)
            }.getOrDefault("" to "")
            userDao.insert(
                    UserEntity(
                            key = k.first,
                            keyIv = k.second,
                            name = n.first,
                            nameIv = n.second,
                            displayName = dn.first,
                            displayNameIv = dn.second,
                            adult = a.first,
                            adultIv = a.second,
                            locale = l.first,
                            localeIv = l.second,
                            gender = g.first,
                            genderIv = g.second,
                            birthday = b.first,
                            birthdayIv = b.second,
                            emailVerified = ev.first,
                            emailVerifiedIv = ev.second,
                            nickname = ne,
                            nicknameIv = niv,
                            userType = ute,
                            userTypeIv = utiv,
                            social = s.first,
                            socialIv = s.second,
                            socialOnly = so.first,
                            socialOnlyIv = so.second,
                            agreementsCollectingBirthday = abe.first,
                            agreementsCollectingBirthdayIv = abe.second,
                            agreementsMarketingEmail = ame.first,
                            agreementsMarketingEmailIv = ame.second,
                            agreementsTimer = at.first,
                            agreementsTimerIv = at.second,
                            agreementsSubscription = as1.first,
                            agreementsSubscriptionIv = as1.second
                    )
            )
        } else {
            userDao.clear()
        }
        // The Unit emission marks that the write completed. flowOn applies only to this block, so
        // the following map runs in the collector's context.
        emit(Unit)
    }.flowOn(Dispatchers.IO).map { user }

    /**
     * Emits null while no user entity is stored, otherwise a User rebuilt by decrypting each field
     * with its matching IV. flowOn sits before map, so decryption runs in the collector's context,
     * not on IO.
     */
    override fun getStateUser(): Flow<User?> =
        userDao.observe()
                .flowOn(Dispatchers.IO)
                .map { entity ->
                    entity?.let {
                        // A decrypt failure or a non-numeric id throws here and ends the flow with
                        // that exception, since only nickname and user type are guarded.
                        val id = decrypt(it.key, it.keyIv).toLong()
                        val name = decrypt(it.name, it.nameIv)
                        val displayName = decrypt(it.displayName, it.displayNameIv)
                        // Kotlin's toBoolean yields true only for "true", ignoring case, so any
                        // other decrypted text becomes false.
                        val adult = decrypt(it.adult, it.adultIv).toBoolean()
                        val locale = decrypt(it.locale, it.localeIv)
                        val gender = User.Gender.find(decrypt(it.gender, it.genderIv))
                        val birthDate = decrypt(it.birthday, it.birthdayIv)
                        val emailVerified = decrypt(it.emailVerified, it.emailVerifiedIv).toBoolean()
                        val social = User.Social.find(decrypt(it.social, it.socialIv))
                        val socialOnly = decrypt(it.socialOnly, it.socialOnlyIv).toBoolean()
                        val agreements = UserAgreements(
                                decrypt(it.agreementsCollectingBirthday, it.agreementsCollectingBirthdayIv).toBoolean(),
                                decrypt(it.agreementsMarketingEmail, it.agreementsMarketingEmailIv).toBoolean(),
                                decrypt(it.agreementsTimer, it.agreementsTimerIv).toBoolean(),
                                decrypt(it.agreementsSubscription, it.agreementsSubscriptionIv).toBoolean()
                        )
                        val nickname = runCatching {
                            decrypt(it.nickname, it.nicknameIv)
                        }.getOrDefault("")
                        val userType = runCatching {
                            decrypt(it.userType, it.userTypeIv)
                        }.getOrDefault("")
                        // Arguments are positional, so their order must match the User
                        // constructor; socialOnly is passed before social here.
                        User(
                                id,
                                name,
                                displayName,
                                adult,
                                locale,
                                gender,
                                birthDate,
                                emailVerified,
                                socialOnly,
                                social,
                                agreements,
                                nickname,
                                userType
                        )
                    }
                }


    /**
     * A custom getter, so each read builds a fresh flow over a new observe call.
     */
    override val stateUserAdultPreference: Flow<Boolean>
        get() = getStateUserAdultPreference(userAdultPreferenceDao.observe())


    /**
     * Stores the preference as a new entity and, once the insert returns, emits the same flag.
     */
    override fun setUserAdultPreference(adult: Boolean): Flow<Boolean> = flow {
        userAdultPreferenceDao.insert(UserAdultPreferenceEntity(adult = adult))
        emit(Unit)
    }.flowOn(Dispatchers.IO).map { adult }


    /**
     * Copies the four balance counters into an entity without encrypting them, then emits the
     * given balance after the insert.
     */
    override fun setUserBalance(balance: UserBalance): Flow<UserBalance> = flow {
        userBalanceDao.insert(
                UserBalanceEntity(
                        coin = balance.coin,
                        bonusCoin = balance.bonusCoin,
                        point = balance.point,
                        freeRentalPass = balance.freeRentalPass
                )
        )
        emit(Unit)
    }.flowOn(Dispatchers.IO).map { balance }


    // A missing cached balance is replaced by a stored default entity.
    override fun getStateUserBalance(): Flow<UserBalance?> = userBalanceDao.observeBalance()
            .flowOn(Dispatchers.IO)
            .transform { entity ->
                emit(
                        when (entity) {
                            // The default entity is inserted and also emitted right away, so the
                            // collector still receives balance values for an empty observation.
                            // flattenConcat then collects each single-item flow in the order it
                            // arrived.
                            null -> UserBalanceEntity().also { userBalanceDao.insert(it) }.let { flow { emit(it) } }
                            else -> flow { emit(entity) }
                        }
                )
            }
            .flattenConcat()
            .map { entity ->
                UserBalance(entity.coin, entity.bonusCoin, entity.point, entity.freeRentalPass)
            }

    // A missing cached preference is replaced by a stored default entity.
    private fun getStateUserAdultPreference(source: Flow<UserAdultPreferenceEntity?>): Flow<Boolean> =
            source.transform { entity ->
                emit(
                        when (entity) {
                            // A null row becomes a default entity that is inserted and emitted,
                            // and only its adult flag reaches subscribers. No flowOn is applied
                            // anywhere in this chain, so the insert and mapping run in the
                            // collector's context.
                            null -> UserAdultPreferenceEntity().also { userAdultPreferenceDao.insert(it) }.let { flow { emit(it) } }
                            else -> flow { emit(entity) }
                        }
                )
            }.flattenConcat().map { it.adult }

    companion object
}
