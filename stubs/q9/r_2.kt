// Stand-in for kotlinx.coroutines.channels.ProducerScope (shortened name q9.r_2).
package q9

import kotlinx.coroutines.channels.ProducerScope

interface r_2 : ProducerScope<Any?>
