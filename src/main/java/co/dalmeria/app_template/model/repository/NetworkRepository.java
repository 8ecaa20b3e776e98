/*
 * A lazily created singleton with no state of its own that answers every getNetwork call with
 * whatever the ApiRepository singleton holds at that moment.
 */
package co.dalmeria.app_template.model.repository;

import co.dalmeria.app_template.contract.INetworkContract;
import co.dalmeria.app_template.model.entity.Network;

/**
 * The network is parsed and cached by ApiRepository; this reads it from there.
 */
public class NetworkRepository implements INetworkContract.IRepository {

    /**
     * volatile pairs with the double check in getInstance so no thread sees a half-built instance.
     */
    private static volatile NetworkRepository instance;

    private NetworkRepository() {
    }

    public static NetworkRepository getInstance() {
        if (instance == null) {
            synchronized (NetworkRepository.class) {
                if (instance == null) {
                    instance = new NetworkRepository();
                }
            }
        }
        return instance;
    }

    @Override
    public Network getNetwork() {
        return ApiRepository.getInstance().getNetwork();
    }
}
