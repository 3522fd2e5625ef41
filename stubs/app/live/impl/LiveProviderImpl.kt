// Stand-in for the app's live provider: the real one drives a camera and a streaming server, which
// these machines lack, so this one hands every call to NoOpLiveProvider.
package app.live.impl

import app.live.NoOpLiveProvider
import com.qianfanyun.base.live.ILiveProvider

class LiveProviderImpl : ILiveProvider by NoOpLiveProvider()
