/*
 * Turns Retrofit's two callback entry points into four abstract hooks, so subclasses never handle
 * Response objects directly.
 */
package network;

import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Sorts an answer by its ret: 0 goes to onSuc, another ret to onOtherRet, and a transport or HTTP
 * failure to onFail. onAfter follows each of them.
 */
public abstract class ApiCallback<T extends BaseEntity<?>> implements Callback<T> {

    public abstract void onSuc(T response);

    public abstract void onOtherRet(T response, int ret);

    /**
     * @param httpCode the HTTP status, or 0 when no answer came
     */
    public abstract void onFail(Call<T> call, Throwable t, int httpCode);

    public abstract void onAfter();

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        // A 2xx answer with no body also counts as a failure. A 404 calls onFail with an
        // HttpException and the code 404.
        if (!response.isSuccessful() || body == null) {
            onFail(call, new HttpException(response), response.code());
        } else if (body.getRet() == 0) {
            onSuc(body);
        } else {
            // ret is read again for the call; for example, an answer with ret 3 reaches onOtherRet
            // with 3.
            onOtherRet(body, body.getRet());
        }
        // Runs after every branch, but a hook that throws skips it.
        onAfter();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFail(call, t, 0);
        onAfter();
    }
}
