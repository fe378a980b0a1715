/*
 * Declares the commands marked Union2PC for the PC side: an AR capability query, and starting and
 * stopping AR effects. The start and stop commands each come in two overloads. The AREffectType
 * constants tag which kind of effect a call refers to.
 */
package com.teldafen.mobile.yyanchorpc.union2pc

import com.duowan.mobile.annotation.Union2PC

interface IAREffectPlayer {

    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
    annotation class AREffectType {
        companion object {
            const val ET_None = 0
            const val ET_ARGift = 1
            const val ET_AREffect = 2
        }
    }

    /**
     * 查询AR相关信息（当前AR功能支持情况）
     */
    @Union2PC
    fun ARCapReq()

    /**
     * 播放礼物特效
     * @param type AR特效类型
     * @param path 该礼物的id, 对应PC那边存储的路径,边面贴纸的时候不需要路径直接设为 ""
     * @param dir 贴纸的文件夹的路径
     */
    @Union2PC
    fun startPlayAREffect(@AREffectType type: Int, priority: Int, path: String, dir: String)

    /**
     * Like the first overload, but it takes an effect string and a nullable password instead of a
     * sticker folder.
     */
    @Union2PC
    fun startPlayAREffect(@AREffectType type: Int, priority: Int, path: String, effect: String, password: String?)

    /**
     * 停止播放AR特效
     * @param type AR特效类型
     * @param path 该礼物的id
     */
    @Union2PC
    fun stopPlayAREffect(@AREffectType type: Int, path: String)

    /**
     * Like the first stop overload, with the effect string added so that one effect under the same
     * type and path can be named.
     */
    @Union2PC
    fun stopPlayAREffect(@AREffectType type: Int, path: String, effect: String)
}
