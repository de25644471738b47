package app.chunks

// Yields the items in lists of chunkSize; the last list may be shorter.
suspend fun <T> SequenceScope<List<T>>.emitChunks(iterator: Iterator<T>) {
    var chunkIndex = 0
    val chunkSize = 500
    var chunk = ArrayList<T>(chunkSize)
    val iter = iterator

    while (iter.hasNext()) {
        val item = iter.next()
        if (chunkIndex > 0) {
            chunkIndex--
            continue
        }
        chunk.add(item)

        if (chunk.size == chunkSize) {
            this.yield(chunk)
            // A fresh list is needed because the yielded one now belongs to the consumer.
            chunk = ArrayList(chunkSize)
        }
    }

    // For example, 1,200 items give 500, 500 and 200. An empty iterator gives nothing.
    if (chunk.isNotEmpty()) {
        yield(chunk)
    }
}
