/*
 * WorkManager worker that only writes a debug log line and reports success, so it never asks for a
 * retry or fails.
 */
package com.obtarel.goodnewsbible.data

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * The work that a message without data schedules; it logs and succeeds.
 */
class MyWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        Log.d(TAG, "Performing scheduled work")
        return Result.success()
    }

    companion object {
        private const val TAG = "MyWorker"
    }
}
