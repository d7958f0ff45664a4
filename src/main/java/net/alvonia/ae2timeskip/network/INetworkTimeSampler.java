/*
 * Grid service key under which the mod registers NetworkTimeSamplerService.
 */
package net.alvonia.ae2timeskip.network;

import appeng.api.networking.IGridService;
import appeng.api.networking.IGridServiceProvider;

public interface INetworkTimeSampler extends IGridService, IGridServiceProvider {
}
