/*
 * A shared single instance holding a mutable ResultState, which stays null until assigned.
 */
package crop;

import app.net.body.ResultState;

public final class CropStateHolder
{
    public static final CropStateHolder INSTANCE = new CropStateHolder();

    public ResultState state;
}
