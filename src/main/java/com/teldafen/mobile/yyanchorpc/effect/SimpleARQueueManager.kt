/*
 * Lets only one AR entity play at a time. add plays an entity at once when the manager is idle and
 * otherwise queues it. The callback registered in init through player.subscribeStop then plays the
 * next queued entity, or marks the manager idle when the queue is empty. Both paths change
 * isPlaying and the queue under the same lock. destroy empties the queue and disposes that
 * subscription.
 */
package com.teldafen.mobile.yyanchorpc.effect

import android.support.annotation.GuardedBy
import com.teldafen.mobile.yyanchor.revenue.argift.ARQueueManager
import com.teldafen.mobile.yyanchor.revenue.argift.ArEntity
import com.yy.mobile.util.log.MLog
import io.reactivex.disposables.Disposable
import java.util.PriorityQueue
import java.util.Queue
import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
class SimpleARQueueManager(private val player: AREffectPlayer): ARQueueManager {

    companion object {
        private const val TAG = "ARQueueManager"
    }

    private val lock = Any()

    @Volatile
    @GuardedBy("lock")
    private var isPlaying: Boolean = false

    @GuardedBy("lock")
    private val waitingQueue: Queue<ArEntity> = PriorityQueue<ArEntity>()

    private val stopSubscription: Disposable

    init {
        stopSubscription = player.subscribeStop {
            synchronized(this.lock) {
                // poll returns null on an empty queue, which clears isPlaying; otherwise isPlaying
                // stays true while the next entity plays.
                waitingQueue.poll().let {
                    if (it == null) isPlaying = false
                    else player.play(it)
                }
            }
        }
    }

    override fun add(entity: ArEntity) {
        synchronized(lock) {
            MLog.info(TAG, "prepare to play, isPlaying = $isPlaying, entity = $entity")
            if (isPlaying) {
                waitingQueue.offer(entity)
            } else {
                isPlaying = true
                player.play(entity)
            }
        }
    }

    override fun destroy() {
        synchronized(lock) {
            waitingQueue.clear()
            isPlaying = false
        }
        stopSubscription.dispose()
    }
}
